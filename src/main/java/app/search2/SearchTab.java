/*
 * Three search tabs, Recent, Result and Suggest, each a stateless singleton exposed as INSTANCE.
 * Equality goes by subclass, so any two objects of one subclass compare equal and share that
 * subclass's fixed hash code, which keeps equals and hashCode consistent. toString gives the tab
 * name.
 */
package app.search2;

import org.jetbrains.annotations.NotNull;

public abstract class SearchTab {

   public static final class Recent extends SearchTab {
      @NotNull
      public static final SearchTab.Recent INSTANCE = new SearchTab.Recent();

      @Override
      public boolean equals(Object other) {
         // Identity short-cuts the check; otherwise only another Recent is equal, and Result and
         // Suggest follow the same pattern.
         if (this != other) {
            if (!(other instanceof Recent)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         return -990346493;
      }

      @NotNull
      public String toString() {
         return "Recent";
      }
   }

   public static final class Result extends SearchTab {
      @NotNull
      public static final SearchTab.Result INSTANCE = new SearchTab.Result();

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof Result)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         return -989854523;
      }

      @NotNull
      public String toString() {
         return "Result";
      }
   }

   public static final class Suggest extends SearchTab {
      @NotNull
      public static final SearchTab.Suggest INSTANCE = new SearchTab.Suggest();

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (!(other instanceof Suggest)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         return 713344988;
      }

      @NotNull
      public String toString() {
         return "Suggest";
      }
   }
}
