/*
 * Declares writing a log record and later flagging a stored log as processed by its id.
 */
package br.com.talreto.monitoring.logRecords.client;

import br.com.talreto.monitoring.logRecords.RestLogRecord;

public interface LogRecordsClient {

  void createLog( RestLogRecord restLogRecord );
  
  void markAsProcessed( Integer logId );
  
}
