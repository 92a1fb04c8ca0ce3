/*
 * Extra keys for trade routes; ID has the same value "id" as UserExtras.ID.
 */
package com.tordenix.ppym.services.routeapi.trade;

public interface TradeExtras {
    String BALANCE = "balance";
    String AMOUNT = "amount";
    String ID = "id";
}
