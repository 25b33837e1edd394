/*
 * Static helpers that move item stacks between two slots. Each takes both slot contents and writes
 * the new values back through one-element arrays, returning a flag or one slot's stack, so callers
 * must store both results. A null means an empty slot.
 */
package unnamed;

public final class Slots {
   public static boolean mergeStacks(Stack a, Stack[] aResult, Stack b, Stack[] bResult) {
       // The same stack, or two nulls, on both sides changes nothing, so a stack never merges into
       // itself.
       if (a == b) {
           aResult[0] = a;
           bResult[0] = b;
           return false;
       }

       if (a != null && b != null && a.stacksWith(b)) {
           // Overflow returns to b. With a max of 64, a at 50 and b at 20 leave a at 64 and b at 6
           // and return false, while a at 30 and b at 20 leave a at 50 and b null and return true.
           a.count = a.count + b.count;
           b.count = 0;

           if (a.count > a.maxStack()) 
           {
               b.count = a.count - a.maxStack();
               a.count = a.maxStack();

               aResult[0] = a;
               bResult[0] = b;
               return false;
           }

           aResult[0] = a;
           bResult[0] = null;

           return true;
       } else {
           aResult[0] = a;
           bResult[0] = b;
           return false;
       }
   }

   public static boolean tryPlaceAt(Stack stack, Stack[] result, int count, double x, double y) 
   {
      // An exact count offers the whole stack to onClick and empties the slot on success. A larger
      // stack offers only count items and stays in the slot, and a smaller or null stack is
      // refused.
      if (stack != null && stack.count == count) 
      {
          boolean ok;
          if (ok = stack.onClick(stack.count, x, y)) 
          {
              result[0] = null;
              return ok;
          }
          
          result[0] = stack;
          return ok;
      } 
      else if (stack != null && stack.count > count) 
      {
          boolean ok;

          ok = stack.onClick(count, x, y);
          result[0] = stack;
          return ok;
      } else {
          result[0] = stack;
          return false;
      }
   }

   public static boolean tryPlace(Stack stack, Stack[] result, double x, double y) 
   {
      if (stack != null) 
      {
          Stack[] r_t = result;
          boolean val;
      
          val = tryPlaceAt(stack, result, stack.count, x, y);

          result[0] = r_t[0];
          return val;
      } else {
          result[0] = stack;
          return false;
      }
   }

   public static Stack swap(Stack temp, Stack held, Stack[] result) 
   {
       Stack t = temp;
       Stack h = held;
       // Writes temp to result and returns held unchanged.
       result[0] = t;
       return h;
   }

   /**
    * Returns true when exactly one slot is empty or either stack accepts the other, and both slots
    * are written back unchanged.
    */
   public static boolean canMerge(Stack slot1, Stack[] result1, Stack slot2, Stack[] result2) 
   {
       if (slot1 == null && slot2 == null) 
       {
           result1[0] = slot1;
           result2[0] = slot2;
           return false;
       }

       if (slot1 != null && slot2 != null) 
       {    
           if (slot1 != null && slot1.stacksWith(slot2)) 
           {
               result1[0] = slot1;
               result2[0] = slot2;

               return true;
           }

           if (slot2 != null && slot2.stacksWith(slot1)) 
           {
               result1[0] = slot1;
               result2[0] = slot2;

               return true;
           }

           result1[0] = slot1;
           result2[0] = slot2;

           return false;
       } else {
           result1[0] = slot1;
           result2[0] = slot2;
           return true;
       }
   }

   /**
    * An empty side gets a zero-count copy of the other, so moveOne can shift counts without null
    * checks.
    */
   private static Stack fillEmpty(Stack a, Stack b, Stack[] bOut) {
       if (a == null && b == null) 
       {
           bOut[0] = b;
           return a;
       }

       if (a == null) 
       {
           a = b.copy();
           a.count = 0;
       }

       if (b == null) 
       {
           b = a.copy();
           b.count = 0;
       }

       bOut[0] = b;
       return a;
   }

   private static Stack clearEmpty(Stack a, Stack b, Stack[] bOut) {
      if (a.count == 0)
          a = null;

      if (b.count == 0)
          b = null;

      bOut[0] = b;

      return a;
   }

   public static Stack moveOne(Stack upper, Stack lower, Stack[] lowerOut, int dir) {
      Stack a;
      Stack a2;

      a = fillEmpty(upper, lower, lowerOut);
      a2 = lowerOut[0];
      // Both slots empty: nothing to move.
      if (a == null)
          return a;

      if (dir < 0) 
      {
          a.count = a.count + 1;
          a2.count = a2.count - 1;

          // A dir below 0 moves one item from lower to upper, and a dir above 0 moves one the
          // other way. A move that overfills the receiver or drives the giver below zero is
          // undone.
          if (a.count > a.maxStack() || a2.count < 0) {
              a.count = a.count - 1;
              a2.count = a2.count + 1;
          }

      } else if (dir > 0) 
      {
          a.count = a.count - 1;
          a2.count = a2.count + 1;

          if (a.count < 0 || a2.count > a2.maxStack()) {
              a.count = a.count + 1;
              a2.count = a2.count - 1;
          }
      }

      // Any side left at zero goes back to null.
      a = clearEmpty(a, a2, lowerOut);

      return a;
  }

   public static Stack useAt(Stack stack, int x, int y) 
   {
      if (stack != null) {
          stack.use(x, y);

          if (stack.count <= 0)
             stack = null;
      }

      return stack;
  }
}
