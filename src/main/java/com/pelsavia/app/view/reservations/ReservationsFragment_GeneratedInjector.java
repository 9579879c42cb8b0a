/*
 * Declares one method that accepts a ReservationsFragment for member injection.
 */
package com.pelsavia.app.view.reservations;

public interface ReservationsFragment_GeneratedInjector {
  void injectReservationsFragment(ReservationsFragment reservationsFragment);
}
