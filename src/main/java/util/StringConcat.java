/*
 * Appends three strings to a builder the caller supplies and returns all of its contents,
 * including anything the builder already held.
 */
package util;

public final class StringConcat {
   public static String concat3(StringBuilder sb, String a, String b, String c) {
      sb.append(a);
      sb.append(b);
      sb.append(c);
      return sb.toString();
   }
}
