# Shrinks an aapt-generated R.java: drops every comment (aapt 1 writes ~6 comment lines per field) and,
# when -v keep=FILE names one or more R.txt files (separated by ':'), every field whose
# "<type> <name>" is not listed in them (an AAR's R.txt lists exactly the symbols its classes use).
BEGIN {
  filter = 0
  n = split(keep, files, ":")
  for (i = 1; i <= n; i++) {
    if (files[i] == "") continue
    filter = 1
    while ((getline line < files[i]) > 0) {
      split(line, f, " ")
      k[f[2] "/" f[3]] = 1
    }
    close(files[i])
  }
}
incomment { if ($0 ~ /\*\//) incomment = 0; next }
/^[ \t]*\/\*/ { if ($0 !~ /\*\//) incomment = 1; next }
inarray { if (!skip) print; if ($0 ~ /};/) inarray = 0; next }
/^[ \t]*@Deprecated[ \t]*$/ { pending = pending $0 "\n"; next } # belongs to the next field
/^[ \t]*public static final class / { type = $5; print; next }
/^[ \t]*public static final int(\[\])? / {
  name = $5; sub(/=.*/, "", name)
  skip = filter && !((type "/" name) in k)
  if ($0 ~ /{[ \t]*$/) inarray = 1
  if (!skip) printf "%s%s\n", pending, $0
  pending = ""
  next
}
{ print }
