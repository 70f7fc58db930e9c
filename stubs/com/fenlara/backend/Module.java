// Stand-in of the app's backend (a server that cannot be had): a group of endpoints.
package com.fenlara.backend;

/**
 * The endpoints of one area of the app (login, tools; later wallet, otc, club, vip, game): each
 * module adds its paths to the route table once, when the server class loads. A new module is
 * listed in BackendServer.MODULES.
 */
public interface Module {
    void register(Routes routes);
}
