package com.renratia.qdzbwhwlkjyxgs.home.bean

/** Answer of /api/user/contactPhone; no field is read. */
class ParentPhoneBean
