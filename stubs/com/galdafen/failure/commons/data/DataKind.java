// Stand-in for the failure commons type of the same name (outside code, not part of this library).
package com.galdafen.failure.commons.data;

public enum DataKind
{
ENTIRE_SOURCE
}
