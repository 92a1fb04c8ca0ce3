// Stand-in for the app's API server, which can't be had here: the endpoints of the start, shell, web page, bridge and media jobs (infra area).
package stubs.backend;

import static stubs.backend.Routes.from;
import static stubs.backend.Routes.signedIn;

/**
 * Data in backend-data-infra.json. Web pages are served as GET static/page/NAME (BackendServer).
 */
final class InfraRoutes {

    private InfraRoutes() {
    }

    static void addTo(Routes routes) {
        // base/common/CommonApi
        routes.add("GET", "/app-web/settle/account/get", signedIn(from("capitalAccounts").whereHeader("user_id", "userId").first()));
        // user/login/requestapi/LoginRequestApi.refreshToken (bridge /user/refreshToken)
        routes.add("POST", "/app-web/ser/token/fresh", from("users").whereHeader("refresh_token", "loginVO.refreshToken").first("loginVO"));
    }
}
