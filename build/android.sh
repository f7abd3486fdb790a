#!/usr/bin/env bash
# Android's part of the Maven build (called by maven-antrun in generate-sources):
# unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path,
# rewrites their res for aapt v1, makes R for the app and every AAR package, a platform jar that
# Kotlin 1.7 can read, and Robolectric's test_config.properties.
set -euo pipefail
base=$1
target=$2
unpacked=$target/aar-unpacked
classes=$target/classes
mkdir -p "$unpacked" "$classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=()
packages=()
for aar in "$target"/aar/*/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*' -name '*.xml' -print0 |
        xargs -0 -r sed -i -E 's#<id name="([^"]*)"[^/>]*/>#<item type="id" name="\1"/>#g; s#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g; s#<attr format="[^"]*"[[:space:]]+(name="android:)#<attr \1#g'
      find "$dir/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'
    fi
    touch "$dir/.done"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    case "$name" in
      monitor-*|espresso-idling-resource-*) dest=$target/test-classes ;;
      *) dest=$classes ;;
    esac
    unzip -qo "$jar" -d "$dest" -x 'META-INF/MANIFEST.MF' 2>/dev/null || unzip -qo "$jar" -d "$dest"
  done
  # the old support library comes for its classes only: its res repeats androidx's
  case "$name" in support-*) continue ;; esac
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
packages+=(com.zenvatra.dckidling)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# BuildConfig, as Android's build makes it
cat > "$target/generated-sources/r/com/zenvatra/daycarechannelparent/BuildConfig.java" <<EOF
package com.zenvatra.daycarechannelparent;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "com.zenvatra.daycarechannelparent";
}
EOF

# android-all 15 carries META-INF/*.kotlin_module files that Kotlin 1.7 can't read
jar=$(ls "$target"/android/android-all-*.jar | grep -v stripped | head -n 1)
if [ ! -f "$target/android/android-all-stripped.jar" ]; then
  cp "$jar" "$target/android/android-all-stripped.tmp"
  zip -qd "$target/android/android-all-stripped.tmp" 'META-INF/*.kotlin_module' || true
  mv "$target/android/android-all-stripped.tmp" "$target/android/android-all-stripped.jar"
fi

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.zenvatra.daycarechannelparent
EOF
