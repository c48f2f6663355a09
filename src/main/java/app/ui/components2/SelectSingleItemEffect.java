/*
 * As a coroutine body, selects the sole entry of a one-item list through onItemSelected. create
 * makes a fresh instance with the same three captured values and the given continuation. invoke
 * builds such an instance and runs invokeSuspend on it with Unit. The body has no suspension
 * point, so it finishes in that first call and returns Unit.
 */
package app.ui.components2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "ro.ixnenia.bringo.common.ui.component.DropDownListKt$DropDownList$6$1", f = "DropDownList.kt", l = {}, m = "invokeSuspend", v = 1)
public final class SelectSingleItemEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final List<Object> $items;
   public final Object $selectedItem;
   public final Function1<Object, Unit> $onItemSelected;

   public SelectSingleItemEffect(List<Object> items, Object selectedItem, Function1<Object, Unit> onItemSelected, kotlin.coroutines.Continuation<? super SelectSingleItemEffect> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.$items = items;
      this.$selectedItem = selectedItem;
      this.$onItemSelected = onItemSelected;
   }

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> $completion) {
      return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) (new SelectSingleItemEffect(this.$items, this.$selectedItem, this.$onItemSelected, (kotlin.coroutines.Continuation) $completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      return ((SelectSingleItemEffect) (Object) this.create((kotlinx.coroutines.CoroutineScope) p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(Unit.INSTANCE);
   }

   // Auto-selects the only item when the current selection is empty or not in the list.
   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result passed in is rethrown here before any selection logic runs.
      kotlin.ResultKt.throwOnFailure(result);
      List<Object> items = this.$items;
      // Lists of any other size, including empty ones, leave the selection alone.
      if (items.size() == 1) {
         Object selected = this.$selectedItem;
         // A current selection that is already in the list blocks auto-selection, so it is not
         // picked again.
         if (selected == null || !items.contains(selected)) {
            Object item = items.get(0);
            // For items [A], a selection of null or B calls onItemSelected(A) and a selection of A
            // calls nothing; items [null] calls nothing because of this check.
            if (item != null) {
               this.$onItemSelected.invoke(item);
            }
         }
      }
      return Unit.INSTANCE;
   }
}
