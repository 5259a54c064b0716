/*
 * Unchecked exception whose fixed message reports missing required fields without naming them.
 */
package com.google.protobuf;

public final class BalanceRow extends RuntimeException {
   public BalanceRow() {
      super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
   }
}
