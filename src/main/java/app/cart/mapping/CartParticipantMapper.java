package app.cart.mapping;

import app.orders.mapping.CartOwner;
import mapper.list.Mapper;
import kotlin.coroutines.Continuation;

import ro.ixnenia.bringo.orders.data.cart.CartParticipantDto;
import ro.ixnenia.bringo.orders.data.order.OrderCustomerDto;

public final class CartParticipantMapper implements Mapper<CartParticipantDto, CartParticipantBo> {
   @Override
   public final Object map(Object item, Continuation continuation) {
      CartParticipantDto dto = (CartParticipantDto) item;
      long id = dto.id;
      boolean invited = dto.invited;
      String status = dto.status;
      String dateAdded = dto.dateAdded;
      OrderCustomerDto user = dto.user;
      long userId = user != null ? user.id : 0L;

      String name;
      if (user == null || (name = user.getName()) == null) {
         name = "";
      }

      String initials;
      if (user == null || (initials = user.getInitials()) == null) {
         initials = "";
      }

      String email = user != null ? user.email : null;
      // The last CartOwner argument is false for every participant.
      CartOwner owner = new CartOwner(name, userId, initials, email, false);
      return new CartParticipantBo(id, owner, status, invited, dateAdded);
   }
}
