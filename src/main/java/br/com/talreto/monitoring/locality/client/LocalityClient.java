/*
 * Declares saving, looking up and deleting localities; a locality can be looked up by its integer
 * id or by a string source id.
 */
package br.com.talreto.monitoring.locality.client;

import br.com.talreto.monitoring.monitorable.model.rest.RestLocality;
import br.com.talreto.monitoring.monitorable.model.rest.RestRemoteMessage;

import java.util.List;

public interface LocalityClient {

    List<RestRemoteMessage> save( RestLocality localityToSave );
    
    RestLocality findById( int id );
    
    RestLocality findBySourceId( String sourceId );
    
    /**
     * Delete answers with a single message, while save answers with a list.
     */
    RestRemoteMessage delete( Integer localityId );
    
}
