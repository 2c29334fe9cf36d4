package com.jalravia.locate.share.position;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The main screen's state shared by its screens (MapFragment reads {@link #mode}, SearchFragment {@link #state}). */
public final class SharedViewModel extends ViewModel {
    public enum Mode { VISIBLE, HIDDEN }

    public enum State { NONE, READY }

    public final MutableLiveData<Mode> mode = new MutableLiveData<>();
    public final MutableLiveData<State> state = new MutableLiveData<>();
}
