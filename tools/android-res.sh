#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that maven-dependency-plugin copied to target/aars,
# puts their classes on the class path (target/classes), and builds one resource table with Debian's aapt that
# serves R for the app, for every other package the code imports R from, and for each AAR's own package.
# It also writes the test_config.properties through which Robolectric loads that table and the manifest.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $framework ] || { echo "aapt or $framework missing: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

# The R packages the app's code imports (grep 'import .*\.R;').
pkgs=(cn.app_dialer.library cn.braretro.content clib.core.video.round_redpacket app.core.reward app.base cn.zalrefen.sdk
  qlib.core.kssdk app.sdk.base app.module.ringtone plib.core.red_packet.ali com.velnelin.sdk com.qfq.core com.app.user
  com.app.sdk com.adsdk.app app.sdk.core app.core.module app com.adsdk.core app.core.sdk app.core.newcomer app.core.main
  app.common.base plib.core.day.withdraw.ali com.sdk.ads app.wechat.sdk app.sdk.web app.ringtone.main app.reward.newcomer
  app.host.pub app.core.base app.base.core com.qq.e com.kwad.sdk)
res=(-S "$root/src/main/res")
for aar in "$t"/aars/*.aar; do
  d=${aar%.aar}
  if [ ! -f "$d/.unpacked" ] || [ ! -f "$t/classes/.aars-$(basename "$d")" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$t/classes" -x 'META-INF/*' 2>/dev/null
    done
    # Debian's aapt refuses android:* attributes redefined with a format (constraintlayout) and the <id> tag.
    [ -f "$d/res/values/values.xml" ] && sed -i -E -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//' \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' "$d/res/values/values.xml"
    touch "$d/.unpacked" "$t/classes/.aars-$(basename "$d")"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I $framework -J "$t/generated-sources/r" -F "$t/resources.ap_"

# One table serves every package: instead of a full copy of R in each (aapt's --extra-packages, hundreds of MB),
# each package's R.<kind> extends the app's, whose fields the compiler and the JVM then find through it.
main=$t/generated-sources/r/com/finedrama/rainview/R.java
sed -i -E 's/^    public static final class ([a-z]+) \{/    public static class \1 {/' "$main"
kinds=$(grep -oE '^    public static class [a-z]+' "$main" | awk '{print $4}')
for p in "${pkgs[@]}"; do
  [ "$p" = com.finedrama.rainview ] && continue
  dir=$t/generated-sources/r/${p//.//}; mkdir -p "$dir"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "    public static final class $k extends com.finedrama.rainview.R.$k {}"; done
    echo "}"; } > "$dir/R.java"
done

{
  echo "android_resource_apk=$t/resources.ap_"
  echo "android_merged_manifest=$root/src/main/AndroidManifest.xml"
  [ -d "$root/src/main/assets" ] && echo "android_merged_assets=$root/src/main/assets"
  echo "android_custom_package=com.finedrama.rainview"
} > "$t/test-classes/com/android/tools/test_config.properties"
