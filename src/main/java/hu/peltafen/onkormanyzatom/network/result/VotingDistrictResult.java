/*
 * JSON-RPC envelope whose result is a plain list; it is null, not empty, when the response carries
 * no result, such as alongside an error.
 */
package hu.peltafen.onkormanyzatom.network.result;

import java.util.List;

import hu.peltafen.onkormanyzatom.model.VotingDistrict;
import hu.peltafen.onkormanyzatom.network.RpcError;

/**
 * Answer of search: the districts to choose from.
 */
public class VotingDistrictResult {

    public String jsonrpc;
    public List<VotingDistrict> result;
    public String id;
    public RpcError error;
}
