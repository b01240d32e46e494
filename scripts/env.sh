# Sourced by .ci/run and the README's commands: Robolectric's SDK 35 needs a JDK newer than 17.
for jdk in /usr/lib/jvm/temurin-25-jdk-* /usr/lib/jvm/temurin-21-jdk-* /usr/lib/jvm/java-21-openjdk-*; do
  if [ -x "$jdk/bin/javac" ]; then export JAVA_HOME="$jdk"; export PATH="$JAVA_HOME/bin:$PATH"; break; fi
done
