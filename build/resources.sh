#!/usr/bin/env bash
# Runs in generate-sources, after the AARs are copied into target/aar: unpacks them, puts their classes on the
# classpath, then has Debian's aapt make R (for the app and every package whose R the code imports)
# and the resource package that Robolectric loads.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$(realpath -m "${1:-$base/target}")
aars="$target/aar"
res="$target/aar-res"
gen="$target/generated-sources/r"
mkdir -p "$target/classes" "$target/test-classes" "$res" "$gen"

# The code imports R under these package names; in the merged app they are all one R.
packages="com.app.baselib:butterknife:app.chat:com.hyphenate.easeui:com.tencent.ocr.sdk"
packages="$packages:com.lljjcoder.style.citypickerview:com.google.android.material"
packages="$packages:me.yokeyword.indexablerecyclerview:com.youzhang.downloadmaster"

resdirs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar-unpacked/$name/"
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  out="$target/classes"
  case "$name" in monitor*|espresso-idling-resource*) out="$target/test-classes" ;; esac
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    rm -rf "${res:?}/$name" && cp -r "$dir/res" "$res/$name"
    # aapt v1 rejects the short form <id name="x"/>.
    { grep -rl '<id name=' "$res/$name" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
    resdirs+=(-S "$res/$name")
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${resdirs[@]}" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -J "$gen" -F "$target/resources.ap_"

# R is compiled here, onto the classpath of the main compile, which leaves out the given copies of R.
find "$gen" -name R.java > "$target/r-sources.txt"
javac -nowarn --release 8 -d "$target/classes" @"$target/r-sources.txt"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.jaltedor.zhongzhilian.q
PROPS
