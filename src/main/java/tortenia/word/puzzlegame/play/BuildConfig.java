package tortenia.word.puzzlegame.play;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
