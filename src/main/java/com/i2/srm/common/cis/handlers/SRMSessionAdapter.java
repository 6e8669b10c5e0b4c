/*
 * Callback contract that SRMSession drives for each loaded adapter: init once at load, onCreate
 * before caching, checkValidity on lookup, onDestroy before the connection closes.
 */
package com.i2.srm.common.cis.handlers;

import com.i2.cis.api.operation.OperationException;

import java.util.ResourceBundle;

public interface SRMSessionAdapter
{
   public void init(ResourceBundle props) throws OperationException;

   public void onCreate(SRMSession session) throws OperationException;
    
   public void onDestroy(SRMSession session) throws OperationException;
   
   public boolean checkValidity(SRMSession session);
}
