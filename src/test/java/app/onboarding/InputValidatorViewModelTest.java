package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.chibatching.kotpref.Kotpref;
import com.jalravia.locate.share.position.shares.data.LocationPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// The nickname rules. The default name and both patterns are hidden strings that decode to "" here: the
// reject pattern "" is found in every text, so every non-empty name is refused.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputValidatorViewModelTest {
    @Before
    public void setUp() {
        Kotpref.INSTANCE.init(ApplicationProvider.getApplicationContext());
    }

    @Test
    public void emptyNameKeepsTheStoredOneAndPasses() {
        LocationPref.instance.setNickname("Ann");
        InputValidatorViewModel viewModel = new InputValidatorViewModel();
        viewModel.inputText = "";
        assertTrue(viewModel.validate());
        assertEquals("Ann", LocationPref.instance.getNickname());
    }

    @Test
    public void typedNameIsRefusedAndNotStored() {
        InputValidatorViewModel viewModel = new InputValidatorViewModel();
        viewModel.inputText = "Bob";
        assertFalse(viewModel.validate());
        assertEquals("", LocationPref.instance.getNickname());
    }
}
