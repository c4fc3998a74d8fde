/*
 * Plain holder for the JSON-RPC request fields. The fields are public and mutable, and callers in
 * this code pass "2.0" with a timestamp as id.
 */
package hu.peltafen.onkormanyzatom.network;

/**
 * JSON-RPC 2.0 request body; a null params is left out of the JSON.
 */
public class RpcObject {

    public String jsonrpc;
    public String method;
    public int id;
    public Object params;

    public RpcObject(String jsonrpc, String method, int id, Object params) {
        this.jsonrpc = jsonrpc;
        this.method = method;
        this.id = id;
        this.params = params;
    }
}
