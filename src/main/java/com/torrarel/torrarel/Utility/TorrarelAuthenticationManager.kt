package com.torrarel.torrarel.Utility
