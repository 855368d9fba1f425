#!/usr/bin/env bash
# Called by the pom (exec-maven-plugin, generate-sources phase).
#   1. unpacks every AAR listed by dependency:build-classpath (main list, then test list)
#   2. puts each AAR's classes.jar and libs/*.jar on the class path by extracting them into
#      target/classes (main AARs) or target/test-classes (test-only AARs such as androidx.test:monitor)
#   3. runs aapt v1 once over the app's res/ plus every AAR's res/ (app first = highest priority,
#      then the AARs in pom order, dependents before their dependencies), linking against the
#      API 29 framework-res.apk, and writes:
#        target/android-res/resources.ap_   binary resources for Robolectric
#        target/generated-sources/r/**/R.java  for the app package and every AAR package
#   4. writes BuildConfig for the app package, with the product flavour FLAVOR
# usage: android-res.sh BASEDIR AAPT FRAMEWORK_RES_APK FLAVOR
set -euo pipefail

base=$1
aapt=$2
framework=$3
flavor=${4:-staging}
target=$base/target
out=$target/android-res
gen=$target/generated-sources/r

[ -f "$framework" ] || { echo "android-res: $framework missing (apt-get install android-framework-res)" >&2; exit 1; }
command -v "$aapt" >/dev/null || { echo "android-res: $aapt missing (apt-get install aapt)" >&2; exit 1; }

# extract ZIP DEST: unzip if installed, else the JDK's jar tool (slower: ~12 s vs ~5 s here)
extract() {
  local zip=$1 dest=$2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then
    unzip -qo "$zip" -d "$dest"
  else
    (cd "$dest" && jar xf "$zip")
  fi
}

# rewrite aapt2-only syntax found in AAR values files into what aapt v1 accepts:
#   <id name="x"/>                      -> <item type="id" name="x"/>   (lifecycle 2.6, savedstate 1.2)
#   <attr format="f" name="android:x"/> -> <attr name="android:x"/>     (constraintlayout 2.0: a
#        format on a framework attr re-declares it for aapt v1: "has already been defined")
normalize_res() {
  local res=$1
  [ -d "$res" ] || return 0
  find "$res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -E -i \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g'
  # "@id/x" before the "@+id/x" that declares it (material 1.4 time picker layouts): aapt v1
  # fails with "No resource found"; "@+id/x" means the same and declares it on first use
  find "$res" -type f -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i \
    -e 's#"@id/#"@+id/#g'
}

# unpack_list LISTFILE UNPACK_DIR CLASSES_DIR ; prints unpacked dirs in list order
unpack_list() {
  local list=$1 unpack=$2 classes=$3 aar name dir
  [ -s "$list" ] || return 0
  tr ':' '\n' < "$list" | while read -r aar; do
    [ -n "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir=$unpack/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
      rm -rf "$dir"
      extract "$aar" "$dir" >&2
      normalize_res "$dir/res"
      touch "$dir/.done"
    fi
    # classes on the class path (every build, since target/classes may have been cleaned)
    [ -f "$dir/classes.jar" ] && extract "$dir/classes.jar" "$classes" >&2
    for j in "$dir"/libs/*.jar; do [ -f "$j" ] && extract "$j" "$classes" >&2; done
    echo "$dir"
  done
}

mkdir -p "$out" "$target/classes" "$target/test-classes"
mapfile -t main_dirs < <(unpack_list "$out/aars.txt" "$target/aars" "$target/classes")
unpack_list "$out/test-aars.txt" "$target/test-aars" "$target/test-classes" >/dev/null

# duplicate artifactId-version names across groups would overwrite each other
dups=$(printf '%s\n' "${main_dirs[@]}" | sort | uniq -d)
[ -z "$dups" ] || { echo "android-res: duplicate AAR names: $dups" >&2; exit 1; }

res_args=()
[ -d "$base/src/main/res" ] && res_args+=(-S "$base/src/main/res")
pkgs=()
for dir in "${main_dirs[@]}"; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

asset_args=()
[ -d "$base/src/main/assets" ] && asset_args+=(-A "$base/src/main/assets")

rm -rf "$gen"; mkdir -p "$gen"
echo "android-res: aapt over $(( ${#res_args[@]} / 2 )) res dirs, ${#pkgs[@]} library packages" >&2
"$aapt" package -f -m --auto-add-overlay --no-crunch \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" \
  -J "$gen" \
  --extra-packages "$extra" \
  -F "$out/resources.ap_"

app=$(tr '\n' ' ' < "$base/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
mkdir -p "$gen/${app//.//}"
cat > "$gen/${app//.//}/BuildConfig.java" <<JAVA
package $app;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String APPLICATION_ID = "$app";
  public static final String FLAVOR = "$flavor";
}
JAVA
