/*
 * Registers an empty Capacitor plugin named Update, with no methods of its own.
 */
package com.talreria.inspections;

import com.getcapacitor.Plugin;
import com.getcapacitor.annotation.CapacitorPlugin;

@CapacitorPlugin(name = "Update")
public class UpdatePlugin extends Plugin {}
