#!/usr/bin/env bash
# The start command (README, "Start"): runs the app under Robolectric and drives it with steps
# from a file, or typed on standard input:   ./start.sh [steps.txt]
# Surefire keeps its own standard input from the tests, so stdin reaches StartApp through a pipe.
set -euo pipefail
if [ $# -gt 0 ]; then
  steps=$(realpath "$1")
else
  dir=$(mktemp -d)
  steps=$dir/steps
  mkfifo "$steps"
  exec 3<&0
  cat <&3 >"$steps" &
  trap 'kill $! 2>/dev/null; rm -rf "$dir"' EXIT
fi
cd "$(dirname "$0")"
# The build is up to date when no input of it (sources, resources, stand-ins, left-out.txt, the
# build's tools and pom) changed since the last build that compiled StartApp: then surefire runs
# alone on the classes there, else Maven builds first (android-prep, Kotlin, Java, the tests).
stamp=target/start.stamp
if [ -f "$stamp" ] && [ -z "$(find src stubs tools .mvn left-out.txt pom.xml android-deps.txt -newer "$stamp" \
      -not -path '*/__pycache__*' -print -quit)" ]; then
  mvn -B -o -q surefire:test -Dtest=StartApp -Dsteps="$steps" -DtrimStackTrace=true
else
  rm -f "$stamp"
  began=$(mktemp)
  rc=0
  mvn -B -o -q test -Dtest=StartApp -Dsteps="$steps" -DtrimStackTrace=true || rc=$?
  # StartApp compiled by this build: all of it compiled from the inputs as they were when it began
  [ target/test-classes/com/dradenix/myup/StartApp.class -nt "$began" ] && touch -r "$began" "$stamp"
  rm -f "$began"
  exit $rc
fi
