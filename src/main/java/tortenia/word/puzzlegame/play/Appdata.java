/*
 * Public static counters, flags and a link string with fixed starting values, shared as global
 * state across the app.
 */
package tortenia.word.puzzlegame.play;

public class Appdata {
 public static int GamePoint = 0;
 public static int Hints = 10;
 public static int ShowAd = 6;
 public static int ShowFB = 0;
 public static int ShowAdsBig = 6;

 public static boolean did_FinishRound = false;
 public static boolean did_goBack = false;
public static int FbLogin = 0;
 public static String link;
 
 
}
