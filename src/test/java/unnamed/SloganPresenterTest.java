/*
 * Checks what SloganPresenter.showImage writes into SloganModel and which animator it starts,
 * depending on whether the image id is positive and whether the second argument is true.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SloganPresenterTest {

    private final SloganModel model = new SloganModel();
    /**
     * JUnit builds a new presenter for each test, so imageAnimator starts null every time.
     */
    private final SloganPresenter presenter = new SloganPresenter(RuntimeEnvironment.getApplication(), model);

    /**
     * With 5 and false, the id is stored but no animator is set; with 6 and true, the id is stored
     * and the animator becomes a ShowAnimator.
     */
    @Test
    public void positiveImageIdIsShownAndAnimatedOnFirstShowOnly() {
        presenter.showImage(5, false);
        assertEquals(5, model.imageId);
        assertNull(presenter.imageAnimator);
        presenter.showImage(6, true);
        assertEquals(6, model.imageId);
        assertTrue(presenter.imageAnimator instanceof ShowAnimator);
    }

    @Test
    public void noImageStartsTheSloganAnimationOnFirstShowOnly() {
        // For id 0, false again sets no animator, while true gives an ImageAnimator instead and
        // still stores the 0.
        presenter.showImage(0, false);
        assertNull(presenter.imageAnimator);
        presenter.showImage(0, true);
        assertEquals(0, model.imageId);
        assertTrue(presenter.imageAnimator instanceof ImageAnimator);
    }
}
