/*
 * Robolectric tests of the splash screen: its opening look and animations, the Play button opening
 * the list, the help dialog, and what the back button does to the interstitial ad. Each test gets
 * its own fully set-up screen from the field initializer.
 */
package tortenia.word.puzzlegame.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Typeface;
import android.view.View;
import android.view.Window;
import android.view.animation.ScaleAnimation;

import com.google.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	/**
	 * setup runs the activity through creation, start, resume and becoming visible.
	 */
	private final SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

	@Test
	public void opensWithTitlePlayAndAdsAndGrowsIn() {
		assertEquals(View.VISIBLE, splash.img.getVisibility());
		assertEquals("Play", splash.play.getText().toString());
		assertNotSame(Typeface.DEFAULT, splash.play.getTypeface());
		// Help and more start invisible, while the picture and Play show at once.
		assertEquals(View.INVISIBLE, splash.help.getVisibility());
		assertEquals(View.INVISIBLE, splash.more.getVisibility());
		assertNotNull(splash.findViewById(R.id.adView));
		// InterstitialAd.isReady always returns false, so no full-screen ad is ready after
		// start-up.
		assertFalse(splash.interstitial.isReady());
		// The animations are checked on a second screen built with create() alone.
		SplashActivity created = Robolectric.buildActivity(SplashActivity.class).create().get();
		assertTrue(created.play.getAnimation() instanceof ScaleAnimation);
		// The picture and the more button share one Animation object.
		assertTrue(created.img.getAnimation() == created.more.getAnimation());
	}

	@Test
	public void playOpensTheList() {
		splash.play.performClick();
		assertEquals(GameList.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void helpDialogOpensAndCloses() {
		// Calls the activity's own click handler with the help view rather than clicking the view.
		splash.onClick(splash.help);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertTrue(dialog.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
		assertNotNull(dialog.findViewById(R.id.imgHelp));
		dialog.findViewById(R.id.closebtn).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backRequestsANewInterstitialAndCloses() {
		InterstitialAd first = splash.interstitial;
		splash.onBackPressed();
		// Back replaces the interstitial with a new object before the screen finishes.
		assertNotSame(first, splash.interstitial);
		assertTrue(splash.isFinishing());
	}
}
