/*
 * Snow leopard render data: living-entity base fields plus variant, sitting, tamed.
 */
package net.jalmero.ufauna.entity.client.SnowLeopard;

import net.minecraft.class_10042;

public class SnowLeopardRenderState extends class_10042 {

    public int variant;
    public boolean sitting;
    public boolean tamed;
    
}
