/*
 * Converts call data in two shapes, from GetCallsQuery and from GetCallByIdQuery, into CallEntity
 * objects. Each single-item method reads the caller and recipient ids through private helpers that
 * tolerate nulls. It turns each absent number or flag into 0 or false and passes ten values to the
 * CallEntity constructor in a fixed order. Each list method maps item by item through its
 * single-item method, so both paths share the same rules.
 */
package co.prirara.lulo.domain.mapper;

import co.prirara.lulo.GetCallByIdQuery;
import co.prirara.lulo.GetCallsQuery;
import co.prirara.lulo.data.db.entity.CallEntity;

import java.util.ArrayList;
import java.util.List;

public class CallMapperImpl extends CallMapper {

    @Override
    public CallEntity callsDtoToCall(GetCallsQuery.Node node) {
        // A null node yields null rather than an entity, and the list method then stores that null
        // as an entry in its result.
        if ( node == null ) {
            return null;
        }

        // Caller and recipient are nested objects. The helpers return null when the nested object
        // or its id is absent, so a call with no caller still maps, with a null callerId.
        String callerId = dtoCallerId( node );

        String recipientId = dtoRecipientId( node );

        String id = node.getId();
        // Each nullable wrapper falls back to a default. A missing answered flag becomes false and
        // a missing number becomes 0, so a node with only id set maps to an entity with false,
        // zeros and null party ids.
        boolean answered = node.getAnswered() != null ? node.getAnswered().booleanValue() : false;
        int coinsCaller = node.getCoinsCaller() != null ? node.getCoinsCaller().intValue() : 0;
        int coinsRecipient = node.getCoinsRecipient() != null ? node.getCoinsRecipient().intValue() : 0;
        long startDt = node.getStartDt() != null ? node.getStartDt().intValue() : 0L;
        long endDt = node.getEndDt() != null ? node.getEndDt().intValue() : 0L;
        int duration = node.getDuration() != null ? node.getDuration().intValue() : 0;
        long dt = node.getDt() != null ? node.getDt().intValue() : 0L;

        // The argument order must match the CallEntity constructor. Coins, times and duration are
        // positional, so swapping two values of the same type would compile but store them in the
        // wrong fields.
        CallEntity callEntity = new CallEntity( id, answered, callerId, recipientId, coinsCaller, coinsRecipient, startDt, endDt, duration, dt );

        return callEntity;
    }

    @Override
    public List<CallEntity> callsDtosToCalls(List<GetCallsQuery.Node> nodes) {
        if ( nodes == null ) {
            return null;
        }

        // The list is sized to the input, and the output keeps input order and length. Three nodes
        // give three entries, and a null node becomes a null entry. An empty list gives a new
        // empty list, and a null list gives null.
        List<CallEntity> list = new ArrayList<CallEntity>( nodes.size() );
        for ( GetCallsQuery.Node node : nodes ) {
            list.add( callsDtoToCall( node ) );
        }

        return list;
    }

    @Override
    public CallEntity callByIdDtoToCall(GetCallByIdQuery.Call call) {
        // Applies the same defaults and null rules as callsDtoToCall to the GetCallByIdQuery.Call
        // shape.
        if ( call == null ) {
            return null;
        }

        String callerId = dtoCallerId( call );

        String recipientId = dtoRecipientId( call );

        String id = call.getId();
        boolean answered = call.getAnswered() != null ? call.getAnswered().booleanValue() : false;
        int coinsCaller = call.getCoinsCaller() != null ? call.getCoinsCaller().intValue() : 0;
        int coinsRecipient = call.getCoinsRecipient() != null ? call.getCoinsRecipient().intValue() : 0;
        long startDt = call.getStartDt() != null ? call.getStartDt().intValue() : 0L;
        long endDt = call.getEndDt() != null ? call.getEndDt().intValue() : 0L;
        int duration = call.getDuration() != null ? call.getDuration().intValue() : 0;
        long dt = call.getDt() != null ? call.getDt().intValue() : 0L;

        CallEntity callEntity = new CallEntity( id, answered, callerId, recipientId, coinsCaller, coinsRecipient, startDt, endDt, duration, dt );

        return callEntity;
    }

    @Override
    public List<CallEntity> callByIdDtosToCalls(List<GetCallByIdQuery.Call> calls) {
        if ( calls == null ) {
            return null;
        }

        List<CallEntity> list = new ArrayList<CallEntity>( calls.size() );
        for ( GetCallByIdQuery.Call call : calls ) {
            list.add( callByIdDtoToCall( call ) );
        }

        return list;
    }

    /**
     * Walks node, then caller, then id, and stops at the first null. The last null check returns
     * the same null the next line would.
     */
    private String dtoCallerId(GetCallsQuery.Node node) {
        if ( node == null ) {
            return null;
        }
        GetCallsQuery.Caller caller = node.getCaller();
        if ( caller == null ) {
            return null;
        }
        String id = caller.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String dtoRecipientId(GetCallsQuery.Node node) {
        if ( node == null ) {
            return null;
        }
        GetCallsQuery.Recipient recipient = node.getRecipient();
        if ( recipient == null ) {
            return null;
        }
        String id = recipient.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    /**
     * These overloads of the two helpers above take GetCallByIdQuery types. Java picks the version
     * by the argument's static type, which is how callByIdDtoToCall reaches these.
     */
    private String dtoCallerId(GetCallByIdQuery.Call call) {
        if ( call == null ) {
            return null;
        }
        GetCallByIdQuery.Caller caller = call.getCaller();
        if ( caller == null ) {
            return null;
        }
        String id = caller.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }

    private String dtoRecipientId(GetCallByIdQuery.Call call) {
        if ( call == null ) {
            return null;
        }
        GetCallByIdQuery.Recipient recipient = call.getRecipient();
        if ( recipient == null ) {
            return null;
        }
        String id = recipient.getId();
        if ( id == null ) {
            return null;
        }
        return id;
    }
}
