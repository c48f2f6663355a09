#!/bin/bash
# Starts the app: the stand-in shop server on a free loopback port, then MainActivity under Robolectric.
# Prints the text of the screen that the app reaches and saves a screenshot of it (target/start/screen.png).
set -e
cd "$(dirname "$0")/.."
bash build/test.sh -Dtest=AppStartTest -Dsurefire.failIfNoSpecifiedTests=false
echo "--- screen text (target/start/screen.txt) ---"
cat target/start/screen.txt
echo "--- screenshot: target/start/screen.png ---"
