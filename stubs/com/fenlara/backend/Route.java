// Stand-in of the app's backend (a server that cannot be had): one endpoint.
package com.fenlara.backend;

/** One endpoint: computes its answer from the request and the state. */
public interface Route {
    Answer handle(Call call) throws Exception;
}
