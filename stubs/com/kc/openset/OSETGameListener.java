// Stand-in for the Kuaichuan "openset" ad/game SDK, which no registry serves: answers as the service does when it has nothing to offer.
package com.kc.openset;

/**
 * Hears what happens in the game center. No game center opens in this stand-in, so it is never
 * called.
 */
public interface OSETGameListener {
}
