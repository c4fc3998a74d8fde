/*
 * JSON-RPC envelope whose result nests Result and then Data; LoginActivity treats a non-null
 * result.data as success.
 */
package hu.peltafen.onkormanyzatom.network.result;

import hu.peltafen.onkormanyzatom.network.RpcError;

/**
 * Answer of login and fbRegistration: the signed-in user's session in result.data, or an error.
 */
public class LoginResult {

    public String jsonrpc;
    public Result result;
    public String id;
    public RpcError error;

    public static class Result {
        public Data data;
    }

    public static class Data {
        public String token;
        public String name;
        public String email;
        public boolean email_message;
        /**
         * id is a boxed Long, so a missing id stays null, while a missing email_message reads as
         * false.
         */
        public Long id;
    }
}
