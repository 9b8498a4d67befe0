package tortenia.word.puzzlegame.play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * What the puzzle tests share: the saved progress, a finger dragged over the tiles, the main
 * looper run on.
 */
final class Puzzles {

	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("com.example.puzzleword", 0);
	}

	/**
	 * Opens the puzzle with its progress saved at the position, as GameList starts it.
	 */
	static <T extends Activity> T open(Class<T> puzzle, String key, int position) {
		prefs().edit().putInt(key, position).commit();
		return Robolectric.buildActivity(puzzle).setup().get();
	}

	/**
	 * The tiles tagged from first to last, in tag order; null if a tag is missing.
	 */
	static List<TextView> byTag(List<? extends TextView> tiles, int first, int last) {
		List<TextView> found = new ArrayList<TextView>();
		for (int tag = first; tag <= last; tag++) {
			for (TextView tile : tiles)
				if (tile.getTag() != null && tile.getTag().equals(tag))
					found.add(tile);
			if (found.size() != tag - first + 1)
				return null;
		}
		return found;
	}

	/**
	 * True when each tile of the chain touches the one before it, diagonals included, on a grid
	 * of the given width whose cells are listed row by row.
	 */
	static boolean touching(List<? extends View> grid, List<TextView> chain, int width) {
		for (int i = 1; i < chain.size(); i++) {
			int from = grid.indexOf(chain.get(i - 1)), to = grid.indexOf(chain.get(i));
			if (Math.abs(from / width - to / width) > 1 || Math.abs(from % width - to % width) > 1)
				return false;
		}
		return true;
	}

	static String text(List<? extends TextView> tiles) {
		String text = "";
		for (TextView tile : tiles)
			text = text + tile.getText();
		return text;
	}

	/**
	 * Puts a finger down on the first tile and moves it over the others, without lifting it.
	 */
	static void drag(Activity activity, List<TextView> tiles) {
		for (int i = 0; i < tiles.size(); i++)
			touch(activity, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, tiles.get(i));
	}

	static void lift(Activity activity, View tile) {
		touch(activity, MotionEvent.ACTION_UP, tile);
	}

	private static void touch(Activity activity, int action, View tile) {
		int[] at = new int[2];
		tile.getLocationOnScreen(at);
		long now = SystemClock.uptimeMillis();
		activity.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action,
				at[0] + tile.getWidth() / 2, at[1] + tile.getHeight() / 2, 0));
	}

	/**
	 * The "Your Hint" dialog is showing, and only its Ok button closes it.
	 */
	static void noHintsDialogClosesOnOk() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("Your Hint", shadowOf(dialog).getTitle().toString());
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(dialog.isShowing());
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static String nextScreen(Activity activity) {
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}
}
