/*
 * Declares an advert component type whose elements are AdvertElement items, adding no members of
 * its own.
 */
package com.tordenix.ppym.base.advert.bubles;

import com.tordenix.ppym.base.advert.entry.AdvertComponent;
import com.tordenix.ppym.base.advert.entry.AdvertElement;

public class BubblesComponent extends AdvertComponent<AdvertElement> {
}
