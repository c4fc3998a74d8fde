/*
 * JSON-RPC envelope with the same jsonrpc, id and error fields as the other results, with the
 * payload typed as RpcResponse.
 */
package hu.peltafen.onkormanyzatom.network.result;

import hu.peltafen.onkormanyzatom.network.RpcError;
import hu.peltafen.onkormanyzatom.network.response.RpcResponse;

/**
 * Answer of registration: result.success, or an error.
 */
public class RegistrationResult {

    public String jsonrpc;
    public RpcResponse result;
    public String id;
    public RpcError error;
}
