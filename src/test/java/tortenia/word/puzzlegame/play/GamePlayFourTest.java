/*
 * Checks the four-letter puzzle at saved position 2 under "GamePoint", whose word is CARS, with
 * its letters tagged 0 to 3. It covers a winning drag, a wrong drag, hints and the end of the
 * list. JUnit creates a new test instance for each test, so each test gets its own freshly opened
 * activity.
 */
package tortenia.word.puzzlegame.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static tortenia.word.puzzlegame.play.Puzzles.*;

import android.graphics.Color;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamePlayFourTest {

	private final GamePlayFour four = open(GamePlayFour.class, "GamePoint", 2);
	/**
	 * Unlike the five-letter grid, this grid's word tags start at 0.
	 */
	private final List<TextView> word = byTag(four.imageAll, 0, 3);

	@Test
	public void opensOnTheSavedWord() {
		assertEquals("CARS", text(word));
	}

	@Test
	public void dragSpellingTheWordWinsAndOpensTheNext() {
		drag(four, word);
		assertEquals("CARS", four.displaySelectedAns.getText().toString());
		assertEquals(Color.WHITE, word.get(3).getCurrentTextColor());
		lift(four, word.get(3));
		// The selected-answer text is cleared on lift even after a win, while the answer row keeps
		// CARS.
		assertEquals("", four.displaySelectedAns.getText().toString());
		assertEquals(Color.BLACK, word.get(3).getCurrentTextColor());
		assertEquals("CARS", text(four.AnswerButtons));
		idle();
		// The saved position goes from 2 to 3 only after idling, when the win animation ends.
		assertEquals(3, prefs().getInt("GamePoint", 0));
		assertEquals(GamePlayFour.class.getName(), nextScreen(four));
		assertTrue(four.isFinishing());
	}

	@Test
	public void wrongDragResetsAndSavesNothing() {
		Collections.reverse(word);
		drag(four, word);
		// Letters are gathered in touch order, so the reversed drag shows SRAC until the lift
		// clears it.
		assertEquals("SRAC", four.displaySelectedAns.getText().toString());
		lift(four, word.get(3));
		idle();
		assertEquals("", four.displaySelectedAns.getText().toString());
		assertEquals(Color.BLACK, word.get(0).getCurrentTextColor());
		assertEquals(2, prefs().getInt("GamePoint", 0));
		assertFalse(four.isFinishing());
	}

	@Test
	public void hintsRevealTheLettersInOrderAndTheLastAdvances() {
		// Three of four hints are spent, leaving Hints[1] and revealing CAR; the fourth reveals
		// the whole word and advances.
		Appdata.Hints = 4;
		for (int i = 0; i < 3; i++)
			four.Hint.performClick();
		assertEquals("Hints[1]", four.Hint.getText().toString());
		assertEquals(1, prefs().getInt("Hints", 0));
		assertEquals("CAR", text(four.AnswerButtons));
		four.Hint.performClick();
		assertEquals("CARS", text(four.AnswerButtons));
		assertFalse(four.Hint.isClickable());
		idle();
		assertEquals(3, prefs().getInt("GamePoint", 0));
		assertEquals(GamePlayFour.class.getName(), nextScreen(four));

		four.Hint.performClick();
		noHintsDialogClosesOnOk();
	}

	@Test
	public void pastTheLastWordTheToastShowsAndTheScreenCloses() {
		GamePlayFour done = open(GamePlayFour.class, "GamePoint", four.AllWords.size());
		assertTrue(done.isFinishing());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("You have completed all Questions!"));
		// No tile carries tag 0, because finishing happens before any round is built.
		assertNull(byTag(done.imageAll, 0, 0));
	}
}
