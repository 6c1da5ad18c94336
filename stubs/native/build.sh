#!/bin/sh
# Compiles the stand-in for the native "directions-native-lib" (directions-native-lib.c) into
# $2/libdirections-native-lib.so for the tests' JVM; $1 is the JDK home (its include folder).
# Without a C compiler the library is left out and the track-and-trace route request fails.
set -e
mkdir -p "$2"
if command -v cc >/dev/null 2>&1; then
    cc -shared -fPIC -O2 -I"$1/include" -I"$1/include/linux" \
        -o "$2/libdirections-native-lib.so" "$(dirname "$0")/directions-native-lib.c"
else
    echo "build.sh: no C compiler, directions-native-lib stand-in not built" >&2
fi
