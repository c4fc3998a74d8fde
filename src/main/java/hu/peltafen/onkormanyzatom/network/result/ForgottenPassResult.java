/*
 * JSON-RPC envelope; result reads false when the field is missing, because a primitive boolean
 * defaults to false.
 */
package hu.peltafen.onkormanyzatom.network.result;

import hu.peltafen.onkormanyzatom.network.RpcError;

/**
 * Answer of forgottenPassword and changePassword; on false the reason is in error.
 */
public class ForgottenPassResult {

    public String jsonrpc;
    public boolean result;
    public String id;
    public RpcError error;
}
