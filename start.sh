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
mvn -B -o -q test -Dtest=StartApp -Dsteps="$steps" -DtrimStackTrace=true
