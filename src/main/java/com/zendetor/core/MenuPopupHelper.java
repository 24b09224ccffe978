/*
 * Holds page size, two sources, a state holder and two popup callbacks as public fields, adding no
 * methods.
 */
package com.zendetor.core;

public final class MenuPopupHelper extends PopupHelperBase
{
    public int pageWidth;
    public int pageHeight;
    public PrimarySource primarySource;
    public SecondarySource secondarySource;
    public StateHolder stateHolder;
    public PopupCallback primaryCallback;
    public PopupCallback secondaryCallback;
}
