#!/usr/bin/env bash
# The Android steps a Gradle build would take, for plain Maven (called from pom.xml):
# AAR classes onto the class path, R classes and the resource APK from Debian's aapt, and the
# config file Robolectric reads to find the manifest and resources.
set -euo pipefail
t=target
stamp=$t/android.stamp
if [ -f $stamp ] && [ $stamp -nt pom.xml ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer $stamp)" ]; then
  exit 0
fi
rm -rf $t/aar $t/aar-res $t/gen
mkdir -p $t/aar $t/aar-res $t/gen $t/assets $t/classes $t/test-classes/com/android/tools
packages=()
resdirs=()

# Unzips one jar into a classes folder; service files of several jars are joined, not replaced.
unjar() {
  unzip -q -o "$1" -x 'META-INF/services/*' 'META-INF/MANIFEST.MF' -d "$2"
  for s in $(unzip -Z1 "$1" 'META-INF/services/*' 2>/dev/null | grep -v '/$' || true); do
    mkdir -p "$2/$(dirname "$s")"; unzip -p "$1" "$s" >> "$2/$s"; echo >> "$2/$s"
  done
}

# aars folder, classes folder, folder of AARs to skip (already on the main class path)
unpack() {
  for a in "$1"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar)
    [ -n "${3:-}" ] && [ -e "$3/$n.aar" ] && continue
    d=$t/aar/$n; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unjar "$j" "$2"; done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      r=$t/aar-res/$n; cp -r "$d/res" "$r"
      # aapt 1 knows the API 29 framework only: drop newer attributes, spell ids the old way.
      find "$r" -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"[^>]*\/>/<item type="id" name="\1"\/>/g' \
        -e 's/ android:lStar="[^"]*"//g' -e '/<attr name="android:lStar"[^>]*\/>/d' {} +
      resdirs+=(-S "$r")
    fi
    if [ -s "$d/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
}
unpack $t/aars $t/classes
unpack $t/test-aars $t/test-classes $t/aars

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${resdirs[@]}" \
  -J $t/gen --custom-package de.cydanor.app --extra-packages "$extra" -F $t/resources.ap_
# androidx.core reads this styleable index, whose attribute was dropped above.
r=$t/gen/androidx/core/R.java
grep -q ColorStateListItem_android_lStar $r ||
  sed -i 's/\(public static final int ColorStateListItem_lStar=\([0-9]*\);\)/\1 public static final int ColorStateListItem_android_lStar=\2;/' $r

top=$(pwd)
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/$t/assets
android_resource_apk=$top/$t/resources.ap_
android_custom_package=de.cydanor.app
PROPS
touch $stamp
