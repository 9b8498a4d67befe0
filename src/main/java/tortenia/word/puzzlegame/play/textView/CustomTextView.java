package tortenia.word.puzzlegame.play.textView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The letter tile of the puzzle screens, inflated from their layouts.
 */
public class CustomTextView extends TextView {

	public CustomTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
