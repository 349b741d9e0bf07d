/*
 * Declares an empty class with no properties or methods.
 */
package com.mt.kinode.models

class Settings
