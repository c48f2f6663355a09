package app.ui.components2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Suspend body for the single-item auto-selection. create() copies the captured items, selection
 * and callback into a new instance for each run.
 */
@au.f_2(c = "ro.ixnenia.bringo.common.ui.component.DropDownListKt$DropDownList$6$1", f = "DropDownList.kt", l = {}, m = "invokeSuspend", v = 1)
public final class SelectSingleItemEffect extends au.j_2 implements Function2 {
   public final List<Object> $items;
   public final Object $selectedItem;
   public final Function1<Object, Unit> $onItemSelected;

   public SelectSingleItemEffect(List<Object> items, Object selectedItem, Function1<Object, Unit> onItemSelected, yt.c_2<? super SelectSingleItemEffect> completion) {
      super(2, (yt.c_2) completion);
      this.$items = items;
      this.$selectedItem = selectedItem;
      this.$onItemSelected = onItemSelected;
   }

   @Override
   public final yt.c_2<Unit> create(Object value, yt.c_2<?> $completion) {
      return (yt.c_2<Unit>) (yt.c_2) (new SelectSingleItemEffect(this.$items, this.$selectedItem, this.$onItemSelected, (yt.c_2) $completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SelectSingleItemEffect) (Object) this.create((jx.m0_2) p1, (yt.c_2) p2)).invokeSuspend(Unit.a);
   }

   // Auto-selects the only item when the current selection is empty or already in the list.
   @Override
   public final Object invokeSuspend(Object result) {
      zt.a_2 coroutineSuspended = zt.a_2.COROUTINE_SUSPENDED;
      vt.t_2.b(result);
      List<Object> items = this.$items;
      // With zero items or several items, nothing is picked and the choice stays with the user.
      if (items.size() == 1) {
         Object selected = this.$selectedItem;
         // A current selection that is not in the list blocks auto-selection, so it is not
         // overwritten.
         if (selected == null || items.contains(selected)) {
            Object item = items.get(0);
            // A null sole item is never passed to the callback.
            if (item != null) {
               this.$onItemSelected.invoke(item);
            }
         }
      }
      return Unit.a;
   }
}
