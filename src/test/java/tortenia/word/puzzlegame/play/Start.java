/*
 * Finds the activity the manifest marks as launcher and starts it through Robolectric, just as a
 * home screen would with a MAIN intent. It then prints every visible view, depth first: the simple
 * class name, the resource name of the id and any text. Views with neither an app id nor text
 * print nothing, but their children are still visited.
 */
package tortenia.word.puzzlegame.play;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part, not a test: Robolectric starts the manifest's launcher activity, and this
 * prints what its screen shows, each visible view's id and text. Run it with
 * mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// The launcher activity is looked up from the manifest rather than named in the code.
		String name = context.getPackageManager().resolveActivity(main, 0).activityInfo.name;
		Activity activity = Robolectric
				.buildActivity(Class.forName(name).asSubclass(Activity.class), main).setup().get();
		System.out.println(name + " shows:");
		print(activity.getWindow().getDecorView());
	}

	private void print(View view) {
		// isShown is false if this view or any ancestor is not visible, so a hidden view's whole
		// subtree is skipped.
		if (!view.isShown())
			return;
		// Only ids whose top byte is 0x7f, the package byte of the app's own resources, get a
		// resource name looked up; other ids print no name.
		String line = view.getId() > 0 && view.getId() >>> 24 == 0x7f
				? view.getResources().getResourceEntryName(view.getId()) : "";
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			line = line + " \"" + ((TextView) view).getText() + "\"";
		if (!line.isEmpty())
			System.out.println("  " + view.getClass().getSimpleName() + " " + line.trim());
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
	}
}
