/*
 * Registered under two paths, it takes a route string from a bridge call and hands it to the
 * RouteService obtained from Spa to navigate from the current activity. The callback is not
 * invoked by this method.
 */
package com.tordenix.ppym.misc.executions;

import chao.android.tools.bybirdbridge.BridgeCallback;
import chao.android.tools.bybirdbridge.MapStringSyncExecution;
import chao.android.tools.servicepool.Spa;
import chao.java.tools.servicepool.IService;
import chao.java.tools.servicepool.annotation.Service;
import chao.java.tools.servicepool.annotation.Services;

import com.tordenix.ppym.services.serviceapi.RouteService;

@Services({@Service(path = "/appTools/navigation") , @Service(path = "/router/navigation")})
public class RouterNavigationExecution extends MapStringSyncExecution implements IService {
	@Override
	protected void onExecution(final String route, final BridgeCallback callback) {
		// Without an activity there is nothing to navigate from, so the route is dropped silently.
		if (getActivity() != null) {
			Spa.getService(RouteService.class).navigation(getActivity(), route);
		}
	}
}
