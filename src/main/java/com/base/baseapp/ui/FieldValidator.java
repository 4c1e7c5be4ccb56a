package com.base.baseapp.ui;

public class FieldValidator
{
}
