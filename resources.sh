# Packages src/main/res and src/main/assets with Debian's aapt into target/resources.ap_, with the
# ids that R.java holds (R.java stays the project's own, no second R is written), and takes the
# classes of androidx.test:monitor out of its AAR ($1) for the tests.
set -e
mkdir -p target/pinned/values target/monitor
awk 'BEGIN { print "<resources>" }
/ class / { type = $5 }
type != "styleable" && /int [A-Za-z0-9_]+=0x/ {
	split($5, kv, "[=;]")
	printf "<public type=\"%s\" name=\"%s\" id=\"%s\"/>\n", type, kv[1], kv[2]
	if (type == "id") printf "<item type=\"id\" name=\"%s\"/>\n", kv[1]
}
END { print "</resources>" }' src/main/java/tortenia/word/puzzlegame/play/R.java > target/pinned/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/pinned --auto-add-overlay \
	-A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
cd target/monitor && jar xf "$1" classes.jar
