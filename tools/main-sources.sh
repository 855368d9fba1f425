#!/usr/bin/env bash
# Called by the pom (exec-maven-plugin, generate-sources phase), before android-res.sh.
# Copies src/main/java into target/src-main, less the files that tools/excluded-sources.txt
# names (one path or glob a line, relative to src/main/java/com/garvalix/academy/; '#' starts a
# comment). The compilers read target/src-main: this list is what keeps a file out of the build.
# With ALL=true (mvn -Dsources.all=true) the list is read only up to the line that starts with
# "# --- not yet compiling": everything but the duplicate copies goes in, to see every error.
# usage: main-sources.sh BASEDIR [ALL]
set -euo pipefail
base=$1
all=${2:-false}
src=$base/src/main/java
out=$base/target/src-main
pkg=com/garvalix/academy
rm -rf "$out"; mkdir -p "$out"
cp -a "$src/." "$out/"
shopt -s globstar nullglob
n=0
while IFS= read -r line; do
  [ "$all" = true ] && [[ $line == "# --- not yet compiling"* ]] && break
  line=${line%%#*}; line=$(echo "$line" | xargs)
  [ -n "$line" ] || continue
  for f in "$out"/$pkg/$line; do rm -rf "$f"; n=$((n + 1)); done
done < "$base/tools/excluded-sources.txt"
echo "main-sources: $(find "$out" -type f | wc -l) files in the build, $n paths left out" >&2
