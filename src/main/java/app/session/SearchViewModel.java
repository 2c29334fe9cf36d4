/*
 * Holds the search screen's state and writes searched code lists into the code-record store. The
 * repository comes from the App singleton and the preferences from LocationPref. stateLiveData
 * starts at UiState.Idle and loadingLiveData at false, and SearchFragment observes both. saveEntry
 * launches a coroutine in the view model scope that switches to the IO dispatcher and runs
 * SaveEntryCoroutine. That coroutine marks all stored records expired, revives those whose code is
 * in the entry, appends new records for the rest and writes the whole list back.
 */
package app.session;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;

import core.App;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import app.store.CodeRecord;
import app.store.StringListHolder;
import app.data.LocationRepository;
import app.position.dao.CodeRecordDao;
import app.log.EventReporter;
import app.util.Strings;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class SearchViewModel extends ViewModel {
	/**
	 * Entry waiting to be saved; SearchFragment.cancelLoading saves it in mode 9 and then sets it
	 * back to null.
	 */
	public StringListHolder currentEntry;
	public final LocationRepository repository;
	public final LocationPref prefs;
	public final MutableLiveData<SearchViewModel.UiState> stateLiveData;
	public final MutableLiveData<Boolean> loadingLiveData;
	public final EventReporter eventLogger;

	public SearchViewModel() {
		this.repository = App.getInstance().syncRepository;
		this.prefs = LocationPref.instance;
		this.stateLiveData = new MutableLiveData<>(UiState.Idle.INSTANCE);
		this.loadingLiveData = new MutableLiveData<>(Boolean.FALSE);
		this.eventLogger = EventReporter.getInstance();
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitCoroutine(null));
	}

	public final void saveEntry(StringListHolder entry) {
		// State machine with one suspension point: label 1 means withContext has been entered, so
		// a resume only checks the result for failure.
		final class SaveEntryLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
			public int label;

			@Override
			public final Object invoke(Object scope, Object completion) {
				return ((SaveEntryLauncher) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
			}

			@Override
			public final Object invokeSuspend(Object result) {
				CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
				int label = this.label;
				if (label != 0) {
					if (label != 1) {
						throw new IllegalStateException(Strings.decode(""));
					}
					ResultKt.throwOnFailure(result);
				} else {
					ResultKt.throwOnFailure(result);
					// The database work runs on the IO dispatcher, and withContext suspends this
					// coroutine until SaveEntryCoroutine returns.
					CoroutineDispatcher dispatcher = Dispatchers.getIO();
					SaveEntryCoroutine block = new SaveEntryCoroutine(SearchViewModel.this, entry, null);
					this.label = 1;
					if (BuildersKt.withContext(dispatcher, block, this) == suspended) {
						return suspended;
					}
				}
				return Unit.INSTANCE;
			}

			public SaveEntryLauncher(Continuation<? super SaveEntryLauncher> completion) {
				super(2, (Continuation) completion);
			}

			@Override
			public final Continuation<Unit> create(Object value, Continuation<?> completion) {
				return (Continuation<Unit>) (Continuation) new SaveEntryLauncher((Continuation) completion);
			}
		}
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveEntryLauncher(null));
	}

	/**
	 * Has no methods; LoadEntryCoroutine casts its callback to ConfirmCallback to read the fields
	 * it needs.
	 */
	public interface SearchCallback {
	}

	public static final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
		public InitCoroutine(Continuation<? super InitCoroutine> completion) {
			super(2, (Continuation) completion);
		}

		@Override
		public final Object invoke(Object scope, Object completion) {
			return ((InitCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
		}

		@Override
		public final Object invokeSuspend(Object result) {
			ResultKt.throwOnFailure(result);
			return Unit.INSTANCE;
		}

		@Override
		public final Continuation<Unit> create(Object value, Continuation<?> completion) {
			return (Continuation<Unit>) (Continuation) new InitCoroutine((Continuation) completion);
		}
	}

	/**
	 * Runs on the IO dispatcher from saveEntry and finishes without suspending. For example, with
	 * stored A and B and an entry of [B, C], A stays expired, B is revived, C is appended as new,
	 * and all three are written.
	 */
	public static final class SaveEntryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
		public final SearchViewModel viewModel;
		public final StringListHolder entry;

		public SaveEntryCoroutine(SearchViewModel viewModel, StringListHolder entry, Continuation<? super SaveEntryCoroutine> completion) {
			super(2, (Continuation) completion);
			this.viewModel = viewModel;
			this.entry = entry;
		}

		@Override
		public final Object invoke(Object scope, Object completion) {
			return ((SaveEntryCoroutine) (Object) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
		}

		@Override
		public final Object invokeSuspend(Object result) {
			ResultKt.throwOnFailure(result);
			LocationRepository repo = this.viewModel.repository;
			List<String> codes = this.entry.getList();
			CodeRecordDao dao = repo.codeRecordDao;
			// Every stored record is flagged expired first; any record whose code is not matched
			// below keeps that flag when written back.
			List records = dao.listAll();
			Iterator iterator = records.iterator();
			while (iterator.hasNext()) {
				((CodeRecord) iterator.next()).expire = true;
			}

			// A null code list is treated as empty, which leaves every stored record expired.
			List codeList = codes == null ? EmptyList.INSTANCE : codes;
			ArrayList newRecords = new ArrayList<>();
			// A repeated code yields a second CodeRecord. That record finds the one appended for
			// the first occurrence and revives it instead of adding another.
			for (String code : (List<String>) codeList) {
				CodeRecord record = new CodeRecord();
				record.setCode(code);
				newRecords.add(record);
			}

			for (CodeRecord record : (ArrayList<CodeRecord>) newRecords) {
				Iterator existing = records.iterator();
				boolean found = false;
				// Only the first stored record with the same code is kept alive
				while (existing.hasNext()) {
					CodeRecord stored = (CodeRecord) existing.next();
					// areEqual compares the codes null-safely, and the break stops at the first
					// stored record with that code.
					if (Intrinsics.areEqual(record.getCode(), stored.getCode())) {
						stored.expire = false;
						found = true;
						break;
					}
				}

				if (!found) {
					record.loc = record.getCode();
					record.expire = false;
					record.isNew = true;
					// ts is whole seconds since the epoch stored as a string; for example, 12,345
					// ms gives "12".
					record.ts = String.valueOf(System.currentTimeMillis() / 1000L);
					// tone is an int from 0 to 5 inclusive, drawn from a new Random on each call.
					record.tone = new Random().nextInt(6);
					records.add(record);
				}
			}

			// Revived, expired and newly appended records all go to insertAll in a single call.
			dao.insertAll(records);
			return Unit.INSTANCE;
		}

		@Override
		public final Continuation<Unit> create(Object value, Continuation<?> completion) {
			return (Continuation<Unit>) (Continuation) new SaveEntryCoroutine(this.viewModel, this.entry, (Continuation) completion);
		}
	}

	/**
	 * State carried by stateLiveData: the Idle singleton, or Ready or Failed, each holding an int
	 * value.
	 */
	public abstract static class UiState {
		public static final class Idle extends UiState {
			public static final Idle INSTANCE = new Idle();
		}

		public static final class Ready extends UiState {
			public final int value;

			public Ready(int value) {
				this.value = value;
			}
		}

		public static final class Failed extends UiState {
			public final int value;

			public Failed(int value) {
				this.value = value;
			}
		}
	}
}
