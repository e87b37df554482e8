#!/usr/bin/env bash
# arouter-compiler knows fragments only by the old support-library name; the app's fragments are
# AndroidX. This rewrites that one type name in the processor, as Android's Jetifier does, and
# writes build.dir/processors/arouter-compiler-androidx.jar (installed to the local repository
# by the pom for kapt).
# Usage: tools/jetify-arouter.sh <build dir>
set -eu
B=$1
out=$B/processors/arouter-compiler-androidx.jar
in=$B/processors/arouter-compiler-1.5.2.jar
[ -f "$out" ] && [ "$out" -nt "$in" ] && exit 0
w=$B/processors/arouter-compiler
rm -rf "$w"; mkdir -p "$w"
(cd "$w" && unzip -q "$in")
# a class file's string constant is a tag byte 1, a two-byte length and the text
find "$w" -name '*.class' -exec perl -0777 -pi -e \
  's/\x01\x00\x1fandroid\.support\.v4\.app\.Fragment/\x01\x00\x1eandroidx.fragment.app.Fragment/g' {} +
(cd "$w" && jar cf "$out" .)
