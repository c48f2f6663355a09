/*
 * Converts a CartParticipantDto into a CartParticipantBo and folds the nested customer into a
 * CartOwner. A missing customer gives user id 0, an empty name and initials, and a null email, and
 * the owner's last flag is always false.
 */
package app.cart.mapping;

import app.orders.mapping.CartOwner;
import mapper.list.Mapper;
import kotlin.coroutines.Continuation;

import ro.ixnenia.bringo.orders.data.cart.CartParticipantDto;
import ro.ixnenia.bringo.orders.data.order.OrderCustomerDto;

public final class CartParticipantMapper implements Mapper<CartParticipantDto, CartParticipantBo> {
   @Override
   public final Object map(CartParticipantDto dto, Continuation<? super CartParticipantBo> continuation) {
      long id = dto.getId();
      // The boolean from getStatus becomes the invited flag, while the text state becomes status.
      boolean invited = dto.getStatus();
      String status = dto.getState();
      String dateAdded = dto.getUpdatedAt();
      OrderCustomerDto user = dto.getCustomer();
      long userId = user != null ? user.getId() : 0L;

      String name;
      if (user == null || (name = user.getFullName()) == null) {
         name = "";
      }

      String initials;
      if (user == null || (initials = user.getInitials()) == null) {
         initials = "";
      }

      String email = user != null ? user.getEmail() : null;
      CartOwner owner = new CartOwner(name, userId, initials, email, false);
      return new CartParticipantBo(id, owner, status, invited, dateAdded);
   }
}
